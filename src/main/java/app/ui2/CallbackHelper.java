/*
 * Groups static guard helpers with several single-method interface implementations on one class.
 * safeInvokeRemote passes a referenced value to a listener and catches two exception types. The
 * require methods turn a null value into an exception. The instance methods build a TreeMap, take
 * and drop a throwable, and return an int read through pb_2.
 */
package app.ui2;

import android.os.RemoteException;

import com.google.gson.internal.ObjectConstructor;

import d7.bj0;
import d7.ga0;
import d7.ym1;

import j7.pb_2;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.functions.Consumer;

@SuppressWarnings("unused")
public final class CallbackHelper implements
        Consumer<Object>, ObjectConstructor, o7.y0 {
  public static final bj0 defaultRunner = new bj0(1);

  /**
   * Shared instance, created when the class loads.
   */
  public static final CallbackHelper instance = new CallbackHelper();

  /**
   * Hands the referenced value to the listener, if one is set, and logs failed calls.
   */
  public static void safeInvokeRemote(
          AtomicReference reference, ym1 listener) {
    Object currentReference = reference.get();
    // A null reference means there is no value to pass, so the listener is not called.
    if (currentReference == null) {
      return;
    }

    // Only these two exception types are caught, each passed with its own message; any other
    // exception reaches the caller.
    try {
      listener.d_4(currentReference);
    } catch (NullPointerException e) {
      ga0.h("NullPointerException occurs when invoking a method from a delegating listener.", e);
    } catch (RemoteException e) {
      ga0.i("#007 Could not call remote method.", e);
    }
  }

  /** Throws if a provider method returned null. */
  public static void requireNonNullReturn(Object value) {
    if (value == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
  }

  /** Throws if a required value has not been set. */
  public static void requireSet(Object value, Class delegateType) {
    if (value == null) {
      // For String.class the message reads "java.lang.String must be set"; String.valueOf turns a
      // null canonical name into "null".
      throw new IllegalStateException(String.valueOf(delegateType.getCanonicalName()).concat(" must be set"));
    }
  }

  @Override
  public Object construct() {
    // Each call returns a new empty TreeMap, so keys stay sorted by natural order and must be
    // mutually comparable.
    return new TreeMap<Object, Object>();
  }

  @Override
  public void accept(Object value) {
    // A value that is not a Throwable throws ClassCastException; otherwise it is dropped.
    Throwable throwable = (Throwable) value;
  }

  @Override
  public Object zza_2() {
    List entries = o7.a1_2.a;
    // The int cast means callers receive the result boxed as an Integer.
    return (int) pb_2.r.zza().a();
  }
}
