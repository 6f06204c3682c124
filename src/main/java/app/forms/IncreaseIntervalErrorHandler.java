/*
 * Suspend lambda with the shape of a flow catch handler for an interval flow. It receives the
 * flow's collector and the thrown cause, logs the cause's message, and completes with Unit without
 * emitting anything. Each call creates its own instance to hold these arguments and then runs the
 * body. The body finishes at once and never suspends.
 */
package app.forms;

import app.startup.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "TimerUtils.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {}, c = "com.zenrador.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2")
public final class IncreaseIntervalErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<? super java.lang.Integer>, java.lang.Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    
    public kotlinx.coroutines.flow.FlowCollector<? super java.lang.Integer> collector;
    public java.lang.Throwable cause;
    
    // The continuation is handed to the base with arity 3, the lambda's argument count including
    // the continuation.
    public IncreaseIntervalErrorHandler(@NotNull
    kotlin.coroutines.Continuation<? super app.forms.IncreaseIntervalErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
    
    @Override()
    public java.lang.Object invoke(kotlinx.coroutines.flow.FlowCollector<? super java.lang.Integer> p1, java.lang.Throwable p2, kotlin.coroutines.Continuation<? super kotlin.Unit> p3) {
        // A fresh instance per call keeps the collector and cause of separate calls from sharing
        // fields; its body runs immediately.
        IncreaseIntervalErrorHandler handler = new IncreaseIntervalErrorHandler((Continuation) p3);
        handler.collector = p1;
        handler.cause = p2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override()
    @Nullable
    public java.lang.Object invokeSuspend(@NotNull
    java.lang.Object $result) {
        // The collector is only passed to the logger as its first argument; no value is emitted to
        // it.
        Logger.logMessage(collector, "increase Interval flow error " + this.cause.getMessage());
        return Unit.INSTANCE;
    }
}
