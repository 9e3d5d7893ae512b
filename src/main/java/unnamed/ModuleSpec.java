package unnamed;

/**
 * What one module gives its service graph: the context, the executor and the app id.
 */
final class ModuleSpec {
    final ContextHolder context;
    final ExecutorHolder executor;
    final String appId;

    ModuleSpec(ContextHolder context, ExecutorHolder executor, String appId) {
        this.context = context;
        this.executor = executor;
        this.appId = appId;
    }
}
