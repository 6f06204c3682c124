package app.forms;

// Checks whether the length of the value lies within the given range.
public final class LengthRangeCheck extends nf.Lambda implements mf.Function1 {
    public final tf.e_2 range;

    public LengthRangeCheck(tf.e_2 range) {
        super(1);
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        nf.Intrinsics.f(str, "it");
        return Boolean.valueOf(range.j <= str.length()
                && str.length() <= range.k);
    }
}
