package cpw.mods.fml.common;

/**
 * Stand-in of FML's LoaderException (host).
 */
public class LoaderException extends RuntimeException {
    public LoaderException(Throwable cause) {
        super(cause);
    }
}
