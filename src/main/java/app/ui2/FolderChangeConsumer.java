/*
 * Removes the event's paths from the PDF fragment via removeFiles, but only for a category that is
 * non-null, non-empty and not Pdf, and only when the path list is non-empty.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.util.ArrayList;

import events.CategoryPaths;

// File Manager Event Consumer
public final class FolderChangeConsumer implements callbacks2.Observer {
    public final Filled_PdfFragment fragment;

    public FolderChangeConsumer(Filled_PdfFragment filled_pdfFragment) {
        this.fragment = filled_pdfFragment;
    }

    public final void accept(Object obj) {
        CategoryPaths categoryPaths = (CategoryPaths) obj;
        // Null is tested first so equalsIgnoreCase is never called on a null category.
        if (!(categoryPaths.category == null || categoryPaths.category.equalsIgnoreCase("") || categoryPaths.category.equalsIgnoreCase("Pdf"))) {
            ArrayList<String> arrayList = categoryPaths.paths;
            if (!(arrayList == null || arrayList.size() == 0)) {
                ArrayList arrayList2 = new ArrayList();
                this.fragment.removeFiles(categoryPaths.paths);
            }
        }
    }
}
