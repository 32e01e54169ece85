/*
 * Acts like a Gradle build without running one. It builds a root project and its child app, gives
 * app a libs extra property read from the build root's version catalog, applies the plugin ID from
 * the first argument and prints the result. Any failure prints its chain of messages and exits
 * with status 1. The tests call createProject and readCatalog directly.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.plugins.ExtraPropertiesExtension;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.extensibility.DefaultExtraPropertiesExtension;
import org.gradle.testfixtures.ProjectBuilder;
import org.tomlj.Toml;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

/**
 * Example host: applies one convention plugin by its ID to the project {@code app} of a build
 * root, as Gradle would, and prints what the plugin configured.
 * Arguments: the plugin ID and the build root (default: the working directory).
 */
public class ConventionsExample {

    public static void main(String[] args) throws IOException {
        // When there is no second argument the working directory is used, and canonicalizing turns
        // it into an absolute path.
        File buildRoot = new File(args.length > 1 ? args[1] : ".").getCanonicalFile();
        File gradleUserHome = Files.createTempDirectory("gradle-user-home").toFile();
        int status = 0;
        try {
            Project app = createProject(buildRoot, gradleUserHome);
            // args[0] is read inside the try, so a run with no arguments ends in the catch with
            // status 1 rather than as an uncaught exception.
            app.getPluginManager().apply(args[0]);
            print(app);
        } catch (Exception e) {
            // Walks from the outermost exception down through each cause, printing one message per
            // level, so a message carried only by a wrapped cause is still shown.
            for (Throwable t = e; t != null; t = t.getCause()) {
                System.out.println(t.getMessage());
            }
            status = 1;
        }
        // ProjectBuilder leaves non-daemon threads behind.
        System.exit(status);
    }

    /**
     * Builds the root project at the build root and its child project {@code app}, with
     * {@code libs} made from the build root's version catalog, as Gradle's settings phase does.
     */
    static Project createProject(File buildRoot, File gradleUserHome) throws IOException {
        Project root = ProjectBuilder.builder().withProjectDir(buildRoot).withGradleUserHomeDir(gradleUserHome).build();
        Project app = ProjectBuilder.builder().withName("app").withParent(root).build();
        // libs goes on app, the project the plugin is applied to, and the catalog is read again on
        // every call.
        app.getExtensions().getExtraProperties().set("libs", readCatalog(new File(buildRoot, "gradle/libs.versions.toml")));
        return app;
    }

    /**
     * Reads the libraries of a version catalog into nested property maps: {@code jme3-lwjgl}
     * becomes {@code libs.jme3.lwjgl}, with the value {@code group:name:version}. They are Gradle's
     * extra properties, so an unknown alias fails with Gradle's message, as in a real build.
     */
    static ExtraPropertiesExtension readCatalog(File catalog) throws IOException {
        TomlParseResult toml = Toml.parse(catalog.toPath());
        if (toml.hasErrors()) {
            throw new IOException(catalog + ": " + toml.errors());
        }
        ExtraPropertiesExtension libs = new DefaultExtraPropertiesExtension();
        TomlTable libraries = toml.getTableOrEmpty("libraries");
        for (String alias : libraries.keySet()) {
            // A one-element key path stops tomlj from reading dots inside an alias as nested table
            // names.
            List<String> key = Collections.singletonList(alias);
            String notation;
            // In the short form the string is already group:name:version and is used unchanged.
            if (libraries.isString(key)) {
                notation = libraries.getString(key);
            } else {
                TomlTable library = libraries.getTable(key);
                // With version.ref the version is looked up in the versions table: module "g:n"
                // with version.ref "v" and versions v = "1.0" gives g:n:1.0.
                String version = library.isTable("version")
                        ? toml.getTableOrEmpty("versions").getString(library.getString("version.ref"))
                        : library.getString("version");
                notation = library.getString("module") + ":" + version;
            }
            // Each of -, _ and . starts a new level, so jme3-lwjgl3 gives [jme3, lwjgl3], and
            // aliases that share a first segment share one intermediate node.
            String[] path = alias.split("[-_.]");
            ExtraPropertiesExtension node = libs;
            for (int i = 0; i < path.length - 1; i++) {
                if (!node.has(path[i])) {
                    node.set(path[i], new DefaultExtraPropertiesExtension());
                }
                node = (ExtraPropertiesExtension) node.get(path[i]);
            }
            node.set(path[path.length - 1], notation);
        }
        return libs;
    }

    /**
     * Every repository is cast to UrlArtifactRepository and compileJava and test are looked up
     * with getByName, so this needs the java plugin. A missing task throws into main's catch.
     */
    private static void print(Project app) {
        for (String plugin : new String[]{"java", "java-library", "application"}) {
            System.out.println("plugin " + plugin + ": " + (app.getPluginManager().hasPlugin(plugin) ? "applied" : "not applied"));
        }
        for (ArtifactRepository repository : app.getRepositories()) {
            System.out.println("repository " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : app.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        System.out.println("compileJava encoding: " + ((JavaCompile) app.getTasks().getByName("compileJava")).getOptions().getEncoding());
        System.out.println("test framework: " + ((Test) app.getTasks().getByName("test")).getTestFramework().getClass().getSimpleName());
        // findByType returns null unless the application plugin added the extension, so only
        // application projects print JVM arguments.
        JavaApplication application = app.getExtensions().findByType(JavaApplication.class);
        if (application != null) {
            System.out.println("applicationDefaultJvmArgs: " + application.getApplicationDefaultJvmArgs());
        }
    }
}
