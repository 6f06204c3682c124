package app.forms;

// Checks whether the value is not blank.
public final class NotBlankCheck extends nf.Lambda implements mf.Function1 {

    public NotBlankCheck() {
        super(1);
    }

    /**
     * Returns FALSE for values that are empty or contain only whitespace.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        nf.Intrinsics.f(str, "it");
        return Boolean.valueOf(!ci.j_2.L(str));
    }

    public static final NotBlankCheck INSTANCE = new NotBlankCheck();

}
