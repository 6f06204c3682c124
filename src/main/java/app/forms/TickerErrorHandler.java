package app.forms;

import app.startup.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "TimerUtils.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {}, c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2")
public final class TickerErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<? super java.util.concurrent.TimeUnit>, java.lang.Throwable, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    
    public kotlinx.coroutines.flow.FlowCollector<? super java.util.concurrent.TimeUnit> collector;
    public java.lang.Throwable cause;
    
    public TickerErrorHandler(@NotNull
    kotlin.coroutines.Continuation<? super app.forms.TickerErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
    
    @Override()
    public java.lang.Object invoke(kotlinx.coroutines.flow.FlowCollector<? super java.util.concurrent.TimeUnit> p1, java.lang.Throwable p2, kotlin.coroutines.Continuation<? super kotlin.Unit> p3) {
        TickerErrorHandler handler = new TickerErrorHandler((Continuation) p3);
        handler.collector = p1;
        handler.cause = p2;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object invokeSuspend(@NotNull
    java.lang.Object $result) {
        Logger.logMessage(collector, "Ticker flow error " + this.cause.getMessage());
        return Unit.INSTANCE;
    }
}
