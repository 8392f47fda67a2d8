/*
 * One Runnable class that performs a different job depending on kind, with target as the receiver
 * and payload as the argument, both cast back in run. Kinds 0 to 5 drive consent storage, the
 * measurement-enabled callback and calls over the measurement service connection; 6 drains a
 * SerialExecutor queue; 7 to 9 link or notify task continuations; 10 feeds a pipeline stage; any
 * other value, set to 11 by the banner constructor, loads an ad. Only kind 6 has its own toString
 * text. kind must match the runtime types of target and payload, or run fails with a
 * ClassCastException.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;

import ads.BannerView;
import ads.LoadRequest;
import checks.Checks;
import com.google.android.gms.internal.ads.Lb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import executor.SerialExecutor;
import tasks.CancelCallback;
import tasks.ChainedTaskListener;
import tasks.FailureCallback;
import tasks.PendingTask;
import tasks.ResultTransformer;
import tasks.SuccessCallback;
import tasks.TaskDefaults;
import tasks.TaskExecutionException;
import tasks.TaskListener;
import threading.InlineExecutor;

import java.util.concurrent.CancellationException;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {

    /**
     * Fixed selector for run and toString; the SerialExecutor constructor sets 6 and the banner
     * constructor sets 11.
     */
    public final int kind;

    public final Object target;

    /**
     * Not final because drainQueue stores the currently running Runnable here, which toString
     * reports.
     */
    public Object payload;

    /**
     * General constructor; the caller picks kind and must supply target and payload of the types
     * that case casts to.
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppMeasurementImpl appMeasurement2 = (AppMeasurementImpl) target;
                PreferenceStore preferences = appMeasurement2.getPreferenceStore();
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                // Reads the stored DMA consent string, null when absent, so its source can be
                // compared with the proposed one.
                ConsentSettings stored = ConsentSettings.parse(preferences.getPreferences().getString("dma_consent_settings", null));
                ConsentSettings proposed = (ConsentSettings) payload;
                // The new settings are written only when canOverride allows the proposed source
                // over the stored one; otherwise nothing is stored and the rejected source is
                // logged as a warning.
                if (EventRecord.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor edit = preferences.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    // apply writes asynchronously, so the service notification below does not wait
                    // for the disk write.
                    edit.apply();
                    appMeasurement2.getLogger().verbose.logWithValue("Setting DMA consent(FE)", proposed);
                    AppMeasurementComponent component = (AppMeasurementComponent) appMeasurement2.host;
                    AppMeasurementService client = component.getServiceClient();
                    client.checkOnWorkerThread();
                    client.verifyInitialized();
                    // With no remote service, or a reported service version of at least 241200,
                    // the update is queued as ServiceTask(0); for example, version 241199 on a
                    // remote service falls through to sendConsentUpdate(false).
                    if (!client.usesRemoteService() || client.getUtils().getServiceVersion() >= 241200) {
                        AppMeasurementService consentClient = component.getServiceClient();
                        consentClient.checkOnWorkerThread();
                        consentClient.verifyInitialized();
                        ServiceTask serviceTask2 = new ServiceTask(0);
                        serviceTask2.client = consentClient;
                        consentClient.enqueue(serviceTask2);
                        return;
                    }
                    component.getServiceClient().sendConsentUpdate(false);
                } else {
                    DiagnosticLog log = appMeasurement2.getLogger();
                    Integer proposedConsentSource = proposed.source;
                    log.warning.logWithValue("Lower precedence consent source ignored, proposed source", proposedConsentSource);
                }
                return;
            case 1:
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) target;
                CallbackHelper callbackHelper = service.C.callbackHelper;
                AppMeasurementComponent.checkReady(callbackHelper);
                AppMeasurementComponent appMeasurementComponent = service.C;
                boolean enabled = true;
                // A null measurementEnabled counts as disabled, so the callback gets true only for
                // an explicit TRUE.
                if (appMeasurementComponent.measurementEnabled == null || !appMeasurementComponent.measurementEnabled) {
                    enabled = false;
                }
                callbackHelper.sendBoolean((com.google.android.gms.internal.measurement.V_2) payload, enabled);
                return;
            case 2:
                AppMeasurementService appMeasurementService = (AppMeasurementService) target;
                IMeasurementService remote = appMeasurementService.service;
                // Without a bound service the screen update is dropped and only logged, not
                // queued.
                if (remote == null) {
                    appMeasurementService.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) payload;
                    // No current screen is sent as instance id 0 with null name and class.
                    if (screenInfo == null) {
                        remote.setCurrentScreen(0L, null, null, ((AppMeasurementComponent) appMeasurementService.host).appContext.getPackageName());
                    } else {
                        remote.setCurrentScreen(screenInfo.instanceId, screenInfo.screenName, screenInfo.screenClass, ((AppMeasurementComponent) appMeasurementService.host).appContext.getPackageName());
                    }
                    // recordActivity runs only after a successful call; a RemoteException is
                    // logged and swallowed.
                    appMeasurementService.recordActivity();
                    return;
                } catch (RemoteException e2) {
                    appMeasurementService.getLogger().error.logWithValue("Failed to send current screen to the service", e2);
                    return;
                }
            case 3:
                AppDescriptor appInfo = (AppDescriptor) payload;
                AppMeasurementService appMeasurementService2 = (AppMeasurementService) target;
                IMeasurementService remote2 = appMeasurementService2.service;
                if (remote2 == null) {
                    appMeasurementService2.getLogger().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // appInfo must be non-null for the remote call; the binder null check above
                    // comes first.
                    Checks.ensureNotNull(appInfo);
                    remote2.setMeasurementEnabled(appInfo);
                    appMeasurementService2.recordActivity();
                    return;
                } catch (RemoteException e3) {
                    appMeasurementService2.getLogger().error.logWithValue("Failed to send measurementEnabled to the service", e3);
                    return;
                }
            case 4:
                ServiceConnection connection = (ServiceConnection) target;
                // The connection's monitor serializes this with other code locking the same
                // object, so connecting and the service field change together.
                synchronized (connection) {
                    ((ServiceConnection) target).connecting = false;
                    // If the client already reports a connection, the new binder is ignored and
                    // only connecting is cleared.
                    if (!((ServiceConnection) target).client.isConnected()) {
                        ((ServiceConnection) target).client.getLogger().verbose.log("Connected to service");
                        AppMeasurementService completedServiceConnection = ((ServiceConnection) target).client;
                        IMeasurementService serviceBinder = (IMeasurementService) payload;
                        completedServiceConnection.checkOnWorkerThread();
                        // The binder is installed before recordActivity and flushPending, so both
                        // run with service already set.
                        completedServiceConnection.service = serviceBinder;
                        completedServiceConnection.recordActivity();
                        completedServiceConnection.flushPending();
                        return;
                    }
                    return;
                }
            case 5:
                AppMeasurementService suspendedHandler = ((ServiceConnection) target).client;
                suspendedHandler.checkOnWorkerThread();
                // Acts only when a binder is held, so a repeated disconnect is a no-op.
                if (suspendedHandler.service != null) {
                    suspendedHandler.service = null;
                    suspendedHandler.getLogger().verbose.logWithValue("Disconnected from device MeasurementService", (ComponentName) payload);
                    suspendedHandler.checkOnWorkerThread();
                    suspendedHandler.handleDisconnect();
                    return;
                }
                return;
            case 6:
                // SerialExecutor worker job, set up by the one-argument constructor.
                markFailed();
                return;
            case 7:
                ChainedTaskListener chained = (ChainedTaskListener) target;
                PendingTask next;
                try {
                    // The continuation receives the finished task in payload and must return the
                    // next task.
                    next = (PendingTask) chained.continuation.apply((PendingTask) payload);
                } catch (TaskExecutionException failure) {
                    // A TaskExecutionException wrapping an Exception fails the result with that
                    // cause; otherwise the wrapper itself is used.
                    if (failure.getCause() instanceof Exception) {
                        chained.result.fail((Exception) failure.getCause());
                        return;
                    } else {
                        chained.result.fail(failure);
                        return;
                    }
                } catch (Exception failure2) {
                    chained.result.fail(failure2);
                    return;
                }
                // A null continuation result fails the chain through handleFailure with a
                // NullPointerException instead of throwing.
                if (next == null) {
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    chained.handleFailure(e);
                    return;
                }
                // chained is attached to next for success, failure and cancellation on the direct
                // executor, and next is flushed after each success or cancel listener is handed
                // over.
                InlineExecutor executor = TaskDefaults.directExecutor;
                TaskListener successListener = new TaskListener(executor, (SuccessCallback) chained);
                com.bumptech.glide.manager.u_2 listeners = next.listeners;
                listeners.j(successListener);
                next.flush();
                next.addCallback(executor, chained);
                TaskListener cancelListener = new TaskListener(executor, (CancelCallback) chained);
                listeners.j(cancelListener);
                next.flush();
                return;
            case 8:
                notifyFailure();
                return;
            case 9:
                TaskListener listener = (TaskListener) target;
                PendingTask transformed;
                try {
                    // transform gets the value of the finished payload task; the task it returns
                    // is then followed the same way as in case 7.
                    transformed = ((ResultTransformer) listener.target).transform(((PendingTask) payload).getValue());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.handleFailure((Exception) e.getCause());
                        return;
                    } else {
                        listener.handleFailure(e);
                        return;
                    }
                } catch (CancellationException unused) {
                    // A CancellationException marks the listener canceled rather than failed.
                    listener.handleCanceled();
                    return;
                } catch (Exception e) {
                    listener.handleFailure(e);
                    return;
                }
                InlineExecutor executor2 = TaskDefaults.directExecutor;
                TaskListener successListener2 = new TaskListener(executor2, (SuccessCallback) listener);
                com.bumptech.glide.manager.u_2 listeners2 = transformed.listeners;
                listeners2.j(successListener2);
                transformed.flush();
                transformed.addCallback(executor2, listener);
                TaskListener cancelListener2 = new TaskListener(executor2, (CancelCallback) listener);
                listeners2.j(cancelListener2);
                transformed.flush();
                return;
            case 10:
                // Both arguments come from the general constructor.
                pipeline.Stage.accept((pipeline.Stage) target, (data.Packet) payload);
                return;
            default:
                BannerView bannerView = (BannerView) payload;
                LoadRequest loadRequest = (LoadRequest) target;
                try {
                    // An IllegalStateException from loadAd is caught and passed, with the label
                    // "BaseAdView.loadAd", to a helper obtained from the view's context instead of
                    // propagating.
                    bannerView.adClient.loadAd(loadRequest.requestData);
                    return;
                } catch (IllegalStateException e2) {
                    Lb.a(bannerView.getContext()).b("BaseAdView.loadAd", e2);
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return super.toString();
            case 6:
                // Worker description: the running Runnable when payload holds one, otherwise the
                // executor state.
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{");
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    sb.append("running=");
                    sb.append(runnable);
                } else {
                    sb.append("state=");
                    int state = ((SerialExecutor) target).state;
                    // States map 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, anything else "null"; for
                    // example state 3 with no running task yields
                    // SequentialExecutorWorker{state=QUEUED}.
                    sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE");
                }
                sb.append("}");
                return sb.toString();
            case 7:
                return super.toString();
            case 8:
                return super.toString();
            case 9:
                return super.toString();
            case 10:
                return super.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Worker constructor: payload starts null, so toString shows the state until drainQueue takes
     * a task.
     */
    public TaskRunner(SerialExecutor serialExecutor) {
        kind = 6;
        target = serialExecutor;
    }

    /**
     * Runs drainQueue; if an Error escapes a task, state is reset to 1 under the queue lock before
     * rethrowing, because a state left at 4 would make every later drainQueue return at once
     * without running queued work.
     */
    private void markFailed() {
        try {
            drainQueue();
        } catch (Error e2) {
            synchronized (((SerialExecutor) target).queue) {
                ((SerialExecutor) target).state = 1;
            }
            throw e2;
        }
    }

    private void notifyFailure() {
        // Holds the listener target's monitor while reading and invoking the callback; a null
        // callback means nothing is reported.
        synchronized (((TaskListener) target).target) {
            FailureCallback callback = (FailureCallback) ((TaskListener) target).callback;
            if (callback != null) {
                Exception e2 = ((PendingTask) payload).getError();
                // The finished task must carry an error; a null one fails ensureNotNull.
                Checks.ensureNotNull(e2);
                callback.handleFailure(e2);
            }
        }
    }

    /**
     * Runs queued Runnables one at a time until the queue is empty. The first pass under the queue
     * lock claims the executor by setting state 4 and incrementing runCount, or returns if another
     * worker already holds it; each later pass polls one task, and an empty poll sets state 1
     * within the same locked block.
     */
    public void drainQueue() {
        boolean workerStarted = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) target).queue) {
                    if (!workerStarted) {
                        SerialExecutor serialExecutor = (SerialExecutor) target;
                        // state 4 is RUNNING: another worker already drains the queue
                        if (serialExecutor.state == 4) {
                            return;
                        }
                        serialExecutor.runCount += 1L;
                        serialExecutor.state = 4;
                        workerStarted = true;
                    }
                    if ((payload = (Runnable) ((SerialExecutor) target).queue.poll()) == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // carry into the next, remembering it for the finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e2) {
                    // A RuntimeException from a task is logged at SEVERE and the loop moves on; an
                    // Error leaves the loop and reaches markFailed.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) payload), e2);
                } finally {
                    // Cleared after every task, so toString stops naming a task once it finishes.
                    payload = null;
                }
            }
        } finally {
            // Any interrupt seen while draining is restored on the calling thread on every exit
            // path.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Banner ad constructor: kind 11 reaches the default branch of run, with the view as payload
     * and the request as target.
     */
    public TaskRunner(BannerView bannerView, LoadRequest loadRequest) {
        kind = 11;
        payload = bannerView;
        target = loadRequest;
    }
}
