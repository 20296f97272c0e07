/*
 * Proxy lets a client call a remote service through the IBinder given to its constructor. Each
 * call writes an interface token and one argument into a request Parcel, runs a synchronous
 * transaction, then reads a boolean from the reply. registerCallback uses transaction code 3 and
 * sends the callback as a strong binder. warmUp uses code 2 and sends a long of 0. Both calls take
 * two pooled Parcels and return them in a finally block, so they are recycled even when the call
 * throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import m.a_2;

public interface ICustomTabsService extends IInterface
{

    boolean registerCallback(a_2 callback)
        throws RemoteException;

    boolean warmUp()
        throws RemoteException;

    public static abstract class Stub extends Binder
        implements ICustomTabsService
    {

        public static final int NO_FLAGS;

        static 
        {
            NO_FLAGS = 0;
        }

        public static final class Proxy
            implements ICustomTabsService
        {
            @Override
            public final boolean registerCallback(a_2 callback)
                throws RemoteException
            {
                boolean flag = false;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    // The token goes first so the receiving side can check the descriptor before
                    // it reads the argument, and it must match the string the service expects.
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeStrongBinder(callback);
                    if (!remote.transact(3, parcel, parcel1, 0))
                    {
                        int unused = NO_FLAGS;
                    }
                    // Rethrows an exception recorded in the reply before the result is read,
                    // because the reply holds the exception header ahead of the return value.
                    parcel1.readException();
                    // The result travels as an int: any nonzero value gives true and 0 gives
                    // false.
                    if (parcel1.readInt() != 0)
                        flag = true;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final IBinder asBinder()
            {
                return remote;
            }

            @Override
            public final boolean warmUp()
                throws RemoteException
            {
                boolean flag = false;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeLong(0L);
                    if (!remote.transact(2, parcel, parcel1, 0))
                    {
                        int unused = NO_FLAGS;
                    }
                    parcel1.readException();
                    if (parcel1.readInt() != 0)
                        flag = true;
                    return flag;
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            public IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }

    }
}
