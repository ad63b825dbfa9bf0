/*
 * Defines a binder interface with one call, getServiceName, which returns a string across
 * processes. A service returns a Stub subclass from its binder. A client passes the IBinder it
 * receives to Stub.asInterface, which returns the Stub itself in the same process and a Proxy
 * otherwise. The Proxy packs the call into a Parcel under TRANSACTION_getServiceName, and the
 * Stub's onTransact unpacks it, runs getServiceName and writes the result back. A process-wide
 * fallback installed through setDefaultImpl serves calls that the remote side does not handle.
 */
package com.bravetec.sbl;

/**
 * 提供给app，绑定后通过aidl调用getServiceName(),可判断双进程是否存活
 */
public interface IAliveAidlInterface extends android.os.IInterface
{
/** Default implementation for IAliveAidlInterface. */
public static class Default implements IAliveAidlInterface
{
@Override public java.lang.String getServiceName() throws android.os.RemoteException
{
// Fallback that answers null from both methods and has no binder of its own.
return null;
}
@Override
public android.os.IBinder asBinder() {
return null;
}
}
/** Local-side IPC implementation stub class. */
public static abstract class Stub extends android.os.Binder implements IAliveAidlInterface
{
private static final java.lang.String DESCRIPTOR = "com.bravetec.sbl.IAliveAidlInterface";
/** Construct the stub at attach it to the interface. */
public Stub()
{
// Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object in the
// same process, so no Proxy is created there.
this.attachInterface(this, DESCRIPTOR);
}
/**
 * Cast an IBinder object into an com.bravetec.sbl.IAliveAidlInterface interface,
 * generating a proxy if needed.
 */
public static IAliveAidlInterface asInterface(android.os.IBinder obj)
{
// A null binder yields null rather than a Proxy wrapping nothing.
if ((obj==null)) {
return null;
}
android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
if (((iin!=null)&&(iin instanceof IAliveAidlInterface))) {
return ((IAliveAidlInterface)iin);
}
return new Proxy(obj);
}
@Override public android.os.IBinder asBinder()
{
return this;
}
@Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
{
java.lang.String descriptor = DESCRIPTOR;
switch (code)
{
case INTERFACE_TRANSACTION:
{
reply.writeString(descriptor);
return true;
}
}
switch (code)
{
case TRANSACTION_getServiceName:
{
// Rejects the call unless the parcel starts with the token the Proxy writes through
// writeInterfaceToken. The reply then carries the status before the string, which is the order the
// Proxy reads them in.
data.enforceInterface(descriptor);
java.lang.String _result = this.getServiceName();
reply.writeNoException();
reply.writeString(_result);
return true;
}
default:
{
return super.onTransact(code, data, reply, flags);
}
}
}
private static class Proxy implements IAliveAidlInterface
{
private android.os.IBinder mRemote;
Proxy(android.os.IBinder remote)
{
mRemote = remote;
}
@Override public android.os.IBinder asBinder()
{
return mRemote;
}
public java.lang.String getInterfaceDescriptor()
{
return DESCRIPTOR;
}
@Override public java.lang.String getServiceName() throws android.os.RemoteException
{
android.os.Parcel _data = android.os.Parcel.obtain();
android.os.Parcel _reply = android.os.Parcel.obtain();
java.lang.String _result;
try {
_data.writeInterfaceToken(DESCRIPTOR);
// transact returns false when the remote side does not handle the code. In that case the call goes
// to the default implementation if one is set; otherwise the reply is read as usual.
boolean _status = mRemote.transact(Stub.TRANSACTION_getServiceName, _data, _reply, 0);
if (!_status && getDefaultImpl() != null) {
return getDefaultImpl().getServiceName();
}
_reply.readException();
_result = _reply.readString();
}
finally {
// Both parcels were taken from the pool with obtain and are returned here, even when transact or
// readException throws.
_reply.recycle();
_data.recycle();
}
return _result;
}
public static IAliveAidlInterface sDefaultImpl;
}
/**
 * The Stub and the Proxy must agree on this code, or onTransact falls through to the Binder
 * default.
 */
static final int TRANSACTION_getServiceName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
/**
 * Only one non-null default can be installed, and any later call throws. Passing null stores
 * nothing and returns false, so a later call can still install a default.
 */
public static boolean setDefaultImpl(IAliveAidlInterface impl) {
if (Stub.Proxy.sDefaultImpl != null) {
throw new IllegalStateException("setDefaultImpl() called twice");
}
if (impl != null) {
Stub.Proxy.sDefaultImpl = impl;
return true;
}
return false;
}
public static IAliveAidlInterface getDefaultImpl() {
return Stub.Proxy.sDefaultImpl;
}
}
public java.lang.String getServiceName() throws android.os.RemoteException;
}
