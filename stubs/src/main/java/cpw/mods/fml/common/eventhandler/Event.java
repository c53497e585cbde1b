package cpw.mods.fml.common.eventhandler;

/**
 * Stand-in of FML's Event (host): an event is cancelable when its class or a superclass is @Cancelable.
 */
public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        for (Class<?> clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            if (clazz.isAnnotationPresent(Cancelable.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Attempted to cancel a uncancelable event");
        }
        canceled = cancel;
    }
}
