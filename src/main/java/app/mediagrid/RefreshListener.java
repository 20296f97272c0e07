/*
 * One class serves two roles through an untyped target. As a swipe-refresh listener, it resets the
 * RecentStatusFragment's selection and starts a new LoadStatusTask when a tree URI is stored, then
 * stops the spinner. As a failure listener, it forwards the exception message to a DispatchTask's
 * result callback on that task's executor.
 */
package app.mediagrid;

import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Iterator;
import java.util.concurrent.Executor;

import listeners.FailureListener;

import results.ResultHandler;

import dispatch.DispatchTask;
import dispatch.ErrorNotifyRunnable;
import dispatch.ResultDispatcher;

// Listener para recarregar a lista de status e repassar falhas
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, FailureListener {

    /**
     * The target's runtime type decides which method works: onRefresh casts it to
     * RecentStatusFragment and onFailure to DispatchTask. Calling the other method throws
     * ClassCastException.
     */
    public final Object target;

    public RefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        RecentStatusFragment fragment = (RecentStatusFragment) this.target;

        int i = RecentStatusFragment.NO_ACTION;

        String treeUri = TreeUriStore.getTreeUri(fragment.e());
        // An empty stored tree URI skips the reset and reload; only the spinner is stopped below.
        if (!treeUri.equals("")) {
            // Desseleciona os itens selecionados
            Iterator it = fragment.selectedItems.iterator();
            // Flags are reset before notifyDataSetChanged so redrawn rows come up unchecked. They
            // are also reset before selectedItems is cleared, since clearing first would leave
            // nothing to iterate.
            while (it.hasNext()) {
                ((StatusItem) it.next()).selected = false;
                fragment.statusItems.contains(false);
            }

            // Atualiza a lista de itens
            BaseAdapter baseAdapter = fragment.adapter;
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
            }

            // Limpa a lista de itens selecionados
            fragment.selectedItems.clear();

            // Desseleciona o checkbox "Selecionar Tudo"
            fragment.selectAllBox.setChecked(false);

            // Oculta o layout de ação
            fragment.actionLayout.setVisibility(8);

            // Carregar os itens novamente
            fragment.loadTask = fragment.new LoadStatusTask();
            fragment.loadTask.execute(new Void[0]);
        }

        // Desativar o indicador de atualização
        fragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onFailure(Exception exc) {
        ResultDispatcher.ErrorCallback errorCallback = (ResultDispatcher.ErrorCallback) this.target;
        String message = exc.getMessage();
        DispatchTask dispatchTask = (DispatchTask) errorCallback;
        Executor executor = dispatchTask.executor;
        ResultHandler.ResultCallback resultCallback = dispatchTask.resultCallback;
        // getMessage may return null, and that value is passed on unchanged.
        executor.execute(new ErrorNotifyRunnable(0, resultCallback, message));
    }

}
