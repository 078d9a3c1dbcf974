package unnamed;

/** Loads the native library; here that is the stand-in J.N, so there is nothing to read. */
public class NativeLoader {
    public static final NativeLoader instance = new NativeLoader();
    private boolean mLoaded;

    public void load() {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }
}
