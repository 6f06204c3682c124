/*
 * Runs one of several unrelated jobs chosen by taskType, with target and payload as that job's two
 * inputs, each cast to the type the job expects. The cases finish a scheduled job, hand an event
 * to an engine object, and send screen and consent data to a k2_2 service. Others store that
 * service once it is connected, complete a u_2 or k9.k_2 with a Callable's result or failure,
 * drain a ReferenceQueue, or resume a coroutine continuation. Cases 2 and 3 read client.n, which
 * case 4 assigns.
 */
package scheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.RemoteException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.core.d6_2;
import app.core.e5_2;
import app.core.i5_2;
import app.core.k2_2;
import app.core.m6_2;
import app.core.s5_2;
import app.core.v3_2;
import app.core.w6_2;

import i8.p_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.Callable;

import k9.u_2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

public final class RunnableTask implements Runnable {
    @Override
    public final void run() {
        // Any taskType outside 0 to 7 takes the default branch; the type must match the objects
        // given, or the casts fail with ClassCastException.
        switch (taskType) {
            case 0: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                // Only the static field access matters; the value is unused.
                int ignored = JobInfoSchedulerService.a;
                // Passing false tells the JobScheduler that this job needs no reschedule.
                service.jobFinished(params, false);
                return;
            }
            case 1: {
                v3_2 dispatcher = (v3_2) this.payload;
                dispatcher.a.O();
                w6_2 event = (w6_2) this.target;
                // In both branches the record is looked up by event.j and nothing more happens
                // when y returns null; event.l.d() only chooses whether F or q receives it.
                if (event.l.d() == null) {
                    d6_2 engine = dispatcher.a;
                    m6_2 record = engine.y(event.j);
                    if (record != null) {
                        engine.F(event, record);
                    }
                } else {
                    d6_2 engine = dispatcher.a;
                    m6_2 record = engine.y(event.j);
                    if (record != null) {
                        engine.q(event, record);
                    }
                }
                return;
            }
            case 2: {
                i5_2 client = (i5_2) this.payload;
                k2_2 service = client.n;
                if (service == null) {
                    client.f().p.c("Failed to send current screen to service");
                } else {
                    try {
                        String screenName;
                        String screenClass;
                        String packageName;
                        long screenId;
                        e5_2 screenInfo = (e5_2) this.target;
                        // A null target still sends the call, with no name or class, id 0 and the
                        // app's package name.
                        if (screenInfo == null) {
                            packageName = client.i().getPackageName();
                            screenName = null;
                            screenId = 0L;
                            screenClass = null;
                        } else {
                            screenId = screenInfo.c;
                            screenName = screenInfo.a;
                            screenClass = screenInfo.b;
                            packageName = client.i().getPackageName();
                        }
                        service.x(screenName, screenClass, screenId, packageName);
                        client.P();
                    } catch (RemoteException e) {
                        client.f().p.b(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 3: {
                i5_2 client2 = (i5_2) this.payload;
                k2_2 service2 = client2.n;
                if (service2 == null) {
                    client2.f().p.c("Failed to send consent settings to service");
                } else {
                    try {
                        service2.r((m6_2) this.target);
                        client2.P();
                    } catch (RemoteException e2) {
                        client2.f().p.b(e2, "Failed to send consent settings to the service");
                    }
                }
                return;
            }
            case 4:
                // Locked on the payload, so updating its state and client.n does not interleave
                // with other code synchronized on the same object.
                synchronized ((s5_2) this.payload) {
                    s5_2 listener = (s5_2) this.payload;
                    listener.a = false;
                    // Only when c.L() returns false is the service stored in client.n, which cases
                    // 2 and 3 check before sending.
                    if (!listener.c.L()) {
                        listener.c.f().w.c("Connected to remote service");
                        i5_2 client = listener.c;
                        k2_2 service = (k2_2) this.target;
                        client.t();
                        p_2.i(service);
                        client.n = service;
                        client.P();
                        client.R();
                    }
                    return;
                }
            case 5:
                // An Exception is passed to p unchanged; any other Throwable, such as an Error, is
                // first wrapped in a RuntimeException.
                try {
                    ((u_2) this.target).q(((Callable) this.payload).call());
                } catch (Exception e) {
                    ((u_2) this.target).p(e);
                } catch (Throwable th2) {
                    ((u_2) this.target).p(new RuntimeException(th2));
                }
                return;
            case 6: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                Set set = (Set) this.payload;
                // Runs the cleanup action of every enqueued reference until none are tracked.
                while (!set.isEmpty()) {
                    try {
                        ld.n_2 reference = (ld.n_2) referenceQueue.remove();
                        // A reference is cleared and has b run only when reference.a.remove
                        // returns true, so one that was already removed is skipped.
                        if (reference.a.remove(reference)) {
                            reference.clear();
                            reference.b.run();
                        }
                    } catch (InterruptedException e2) {
                    }
                }
                return;
            }
            case 7: {
                Callable callable = (Callable) this.target;
                k9.k_2 taskSource = (k9.k_2) this.payload;
                Object result;
                try {
                    result = callable.call();
                } catch (hd.a_2 e3) {
                    taskSource.a(e3);
                    return;
                } catch (Exception e4) {
                    taskSource.a(new hd.a_2("Internal error has occurred when executing ML Kit tasks", e4));
                    return;
                }
                taskSource.b(result);
                return;
            }
            default:
                ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                return;
        }
    }

    public final Object target;
    public final Object payload;
    public final int taskType;

    public RunnableTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the same three values as the other constructor in a different order; both fields are
     * Object, so a swapped call compiles and fails only when run.
     */
    public RunnableTask(Object payload, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }
}
