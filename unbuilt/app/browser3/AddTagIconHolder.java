package app.browser3;

public abstract class AddTagIconHolder {
    /**
     * Built once at class load and shared. It wraps AddTagIcon.INSTANCE.
     */
    public static final a0.d_2 addTagIcon = new a0.d_2(-675561289, AddTagIcon.INSTANCE, false);
}
