package unnamed;

/** A part of the refresh layout (header or footer) that RefreshLayoutApi positions; no member of it is called. */
public interface RefreshPosition {
}
