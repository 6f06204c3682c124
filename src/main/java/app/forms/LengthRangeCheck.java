package app.forms;

// Checks whether the length of the value lies within the given range.
public final class LengthRangeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.ranges.IntRange range;

    public LengthRangeCheck(kotlin.ranges.IntRange range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(range.getFirst() <= str.length()
                && str.length() <= range.getLast());
    }
}
