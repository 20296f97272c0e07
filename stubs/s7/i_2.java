package s7;

/** Stand-in for Google Play services Tasks' Task (minified name). */
public abstract class i_2 {
}
