/*
 * Declares the binder calls to the remote measurement service as an Android IInterface; every
 * method can throw RemoteException. Most calls carry an AppDescriptor, while
 * getUserPropertiesForPackage, getUserPropertiesFiltered, setCurrentScreen and performAction take
 * a package name string instead. In the code shown, TaskRunner calls setCurrentScreen and
 * setMeasurementEnabled, logging any RemoteException rather than rethrowing it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    
    String getGmpAppId(AppDescriptor appInfo) throws RemoteException;
    
    List getConditionalUserProperties(Bundle bundle, AppDescriptor appInfo) throws RemoteException;
    
    List getSessionIdList(String appId, String sessionId, AppDescriptor appInfo) throws RemoteException;
    
    List getUserPropertiesByOrigin(String origin,
                                                      String name,
                                                      boolean includeInternal,
                                                      AppDescriptor appInfo) throws RemoteException;

    List getUserPropertiesForPackage(String packageName,
                                     String origin,
                                     String name,
                                     boolean includeInternal) throws RemoteException;
    
    InstanceIdInfo fetchAppInstanceId(AppDescriptor appInfo) throws RemoteException;
    
    void logBundleEvent(Bundle bundle, AppDescriptor appInfo) throws RemoteException;
    
    void clearStoredData(AppDescriptor appInfo) throws RemoteException;
    
    void resetData(AppDescriptor appInfo) throws RemoteException;
    
    void onActivityStarted(AppDescriptor appInfo) throws RemoteException;
    
    void onActivityStopped(AppDescriptor appInfo) throws RemoteException;
    
    /**
     * TaskRunner sends instance id 0 with null name and class when no screen is current, always
     * with the host app's package name.
     */
    void setCurrentScreen(long screenInstanceId, String screenName, String screenClass, String packageName) throws RemoteException;
    
    List getUserPropertiesFiltered(String packageName,
                                                           String origin,
                                                           String name) throws RemoteException;
    
    void setUserPropertyListener(ConditionalProperty listener,
                                   AppDescriptor appInfo) throws RemoteException;
    
    void registerConditionalListener(UserAttribute listener,
                                          AppDescriptor appInfo) throws RemoteException;
    
    void disableAnalytics(AppDescriptor appInfo) throws RemoteException;
    
    /**
     * TaskRunner checks the descriptor is non-null before this call and records activity only when
     * it returns normally.
     */
    void setMeasurementEnabled(AppDescriptor appInfo) throws RemoteException;
    
    void registerEventListener(EventPayload listener,
                                AppDescriptor appInfo) throws RemoteException;
    
    byte[] performAction(EventPayload payload,
                                                         String packageName) throws RemoteException;
}
