/*
 * Logs an event only when the task succeeded. It builds the held message, serialises it to bytes,
 * tags the event with the stored flags and returns TRUE; a failed task logs nothing and returns
 * FALSE.
 */
package unnamed;

public final class ActionInvoker implements ResultHandler {
    public final EventMessage.Builder builder;
    public final int flags;

    public ActionInvoker(EventMessage.Builder builder, int flags) {
        this.builder = builder;
        this.flags = flags;
    }

    @Override
    public final Object handle(TaskResult task) {
        BaseMessage.Builder currentBuilder = this.builder;
        int flags = this.flags;
        if (task.isSuccessful()) {
            // A successful task's result must be an EventLogger, or this cast throws
            // ClassCastException.
            LogEvent event = ((EventLogger) task.getResult())
                    .newEvent(((EventMessage) currentBuilder.build()).toBytes());
            event.setEventCode(flags);
            event.log();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
