// Stand-in for a Google Play services flag-loader interface (not served) under the minified name
// R8 gave it; values.ValueLoader is the same interface under its renamed name. zza_2 returns a
// flag's current value.
package o7;

public interface y0 {
    Object zza_2();
}
