package listeners;

/** The documents screen as the host a documents tab keeps. */
public interface SelectionHost {
}
