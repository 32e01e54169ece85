/*
 * Runs a precompiled script in two passes against one project. First a new plugins-block script is
 * created and run, and every plugin it requested is applied by ID through the project's plugin
 * manager. Only then is a new body script created and run. Subclasses supply only the two script
 * factories.
 */
import java.util.function.Supplier;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.groovy.scripts.BasicScript;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.plugin.devel.internal.precompiled.FirstPassPrecompiledScript;
import org.gradle.plugin.management.internal.PluginRequestInternal;

/**
 * Applies a precompiled script plugin to a project: runs its plugins block, applies the plugins
 * that block requests, then runs the script body.
 */
public abstract class PrecompiledScriptPlugin implements Plugin<Project> {
    private final Supplier<? extends FirstPassPrecompiledScript> pluginsBlock;
    private final Supplier<? extends BasicScript> body;

    protected PrecompiledScriptPlugin(Supplier<? extends FirstPassPrecompiledScript> pluginsBlock, Supplier<? extends BasicScript> body) {
        this.pluginsBlock = pluginsBlock;
        this.body = body;
    }

    public void apply(Project project) {
        FirstPassPrecompiledScript firstPass = newScript(pluginsBlock, project);
        firstPass.run();
        for (PluginRequestInternal request : firstPass.getPluginRequests()) {
            // Applying these plugins before the body runs lets the body use what they add to the
            // project. Only the ID of each request is read here.
            project.getPluginManager().apply(request.getId().getId());
        }
        newScript(body, project).run();
    }

    private static <T extends BasicScript> T newScript(Supplier<T> factory, Project project) {
        T script = factory.get();
        // The source is named after the script's own class, and init then binds the script to this
        // project and the project's service registry.
        ScriptSource source = new TextResourceScriptSource(new StringTextResource(script.getClass().getName(), ""));
        script.setScriptSource(source);
        script.init(project, ((ProjectInternal) project).getServices());
        return script;
    }
}
