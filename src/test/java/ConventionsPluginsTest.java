/*
 * Every apply call builds a new project through ConventionsExample.createProject, which rereads
 * the catalog. A test can therefore change files in the build root or edit the catalog between
 * calls and see the effect. The catalog is copied from gradle/libs.versions.toml relative to the
 * working directory, so the tests must run from the directory that holds it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.tasks.testing.junit.JUnitTestFramework;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.os.OperatingSystem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Applies the four convention plugins by their IDs, as Gradle does, to a build root holding a
 * copy of the shipped version catalog.
 */
public class ConventionsPluginsTest {
    /**
     * JUnit creates both folders fresh before each test and deletes them after it, so marker files
     * and catalog edits do not carry over between tests.
     */
    @Rule
    public TemporaryFolder buildRoot = new TemporaryFolder();
    @Rule
    public TemporaryFolder gradleUserHome = new TemporaryFolder();

    @Before
    public void copyCatalog() throws Exception {
        // The gradle folder has to exist first, because Files.copy does not create parent
        // directories.
        buildRoot.newFolder("gradle");
        Files.copy(new File("gradle/libs.versions.toml").toPath(), new File(buildRoot.getRoot(), "gradle/libs.versions.toml").toPath());
    }

    @org.junit.Test
    public void commonConventionsSetUpJavaMavenCentralJUnitAndUtf8() throws Exception {
        Project app = apply("buildlogic.java-common-conventions");
        assertTrue(app.getPluginManager().hasPlugin("java"));
        // MavenRepo is the default name Gradle gives the Maven Central repository.
        assertEquals(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL, ((MavenArtifactRepository) app.getRepositories().getByName("MavenRepo")).getUrl().toString());
        // An equality check on the whole list, so any extra testImplementation dependency also
        // fails the test.
        assertEquals(Collections.singletonList("junit:junit:4.13.2"), dependencies(app, "testImplementation"));
        assertEquals("UTF-8", ((JavaCompile) app.getTasks().getByName("compileJava")).getOptions().getEncoding());
        assertTrue(((Test) app.getTasks().getByName("test")).getTestFramework() instanceof JUnitTestFramework);
    }

    @org.junit.Test
    public void applicationConventionsApplyApplicationAndCommonConventions() throws Exception {
        Project app = apply("buildlogic.java-application-conventions");
        assertTrue(app.getPluginManager().hasPlugin("application"));
        // Only the application conventions are requested, so the common conventions must come
        // along with them.
        assertTrue(app.getPluginManager().hasPlugin("buildlogic.java-common-conventions"));
    }

    @org.junit.Test
    public void libraryConventionsApplyJavaLibraryAndCommonConventions() throws Exception {
        Project app = apply("buildlogic.java-library-conventions");
        assertTrue(app.getPluginManager().hasPlugin("java-library"));
        assertTrue(app.getPluginManager().hasPlugin("buildlogic.java-common-conventions"));
    }

    @org.junit.Test
    public void jmeConventionsApplyApplicationWithLwjgl3() throws Exception {
        Project app = apply("buildlogic.jme-application-conventions");
        assertTrue(app.getPluginManager().hasPlugin("application"));
        // With no lwjgl2 marker file, the runtime backend is jme3-lwjgl3 and nothing else.
        assertEquals(Collections.singletonList("org.jmonkeyengine:jme3-lwjgl3:3.6.1-stable"), dependencies(app, "runtimeOnly"));
    }

    @org.junit.Test
    public void lwjgl2MarkerCountsOnlyInTheBuildRoot() throws Exception {
        // A marker under app/use does not switch the backend, and this first apply runs before any
        // marker exists at the root.
        buildRoot.newFolder("app", "use");
        buildRoot.newFile("app/use/lwjgl2");
        assertEquals(Collections.singletonList("org.jmonkeyengine:jme3-lwjgl3:3.6.1-stable"), dependencies(apply("buildlogic.jme-application-conventions"), "runtimeOnly"));

        // Once a marker exists in the build root's use folder, a new apply sees it and selects
        // jme3-lwjgl instead.
        buildRoot.newFolder("use");
        buildRoot.newFile("use/lwjgl2");
        assertEquals(Collections.singletonList("org.jmonkeyengine:jme3-lwjgl:3.6.1-stable"), dependencies(apply("buildlogic.jme-application-conventions"), "runtimeOnly"));
    }

    @org.junit.Test
    public void onMacOsOnlyLwjgl3StartsOnTheFirstThread() throws Exception {
        // With no marker the arguments are exactly -XstartOnFirstThread, and once the lwjgl2
        // marker exists the list is empty.
        assertEquals(Collections.singletonList("-XstartOnFirstThread"), jvmArgsOnMacOs());
        buildRoot.newFolder("use");
        buildRoot.newFile("use/lwjgl2");
        assertEquals(Collections.emptyList(), jvmArgsOnMacOs());
    }

    @org.junit.Test
    public void catalogWithoutJunit4FailsNamingIt() throws Exception {
        File catalog = new File(buildRoot.getRoot(), "gradle/libs.versions.toml");
        List<String> lines = new ArrayList<>(Files.readAllLines(catalog.toPath()));
        // Removes every line that starts with junit4 and rewrites the file before apply, which
        // rereads it.
        lines.removeIf(line -> line.startsWith("junit4"));
        Files.write(catalog.toPath(), lines);
        try {
            apply("buildlogic.java-common-conventions");
            fail("applied without junit4 in the catalog");
        } catch (RuntimeException e) {
            // The plugin manager wraps the failure, so the alias is looked for in the cause's
            // message, which is also the assertion's failure text.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("'junit4'"));
        }
    }

    private Project apply(String pluginId) throws Exception {
        Project app = ConventionsExample.createProject(buildRoot.getRoot(), gradleUserHome.getRoot());
        app.getPluginManager().apply(pluginId);
        return app;
    }

    private List<String> jvmArgsOnMacOs() throws Exception {
        // Reflection replaces the static currentOs, so the plugin sees macOS whatever the host is.
        Field currentOs = OperatingSystem.class.getDeclaredField("currentOs");
        currentOs.setAccessible(true);
        Object saved = currentOs.get(null);
        currentOs.set(null, OperatingSystem.MAC_OS);
        try {
            Project app = apply("buildlogic.jme-application-conventions");
            List<String> jvmArgs = new ArrayList<>();
            app.getExtensions().getByType(JavaApplication.class).getApplicationDefaultJvmArgs().forEach(jvmArgs::add);
            return jvmArgs;
        } finally {
            // Restores the saved value even when apply throws, so later tests in the same JVM see
            // the real OS again.
            currentOs.set(null, saved);
        }
    }

    /**
     * Formats each dependency as group:name:version in container order. getByName throws if the
     * configuration does not exist.
     */
    private static List<String> dependencies(Project project, String configuration) {
        List<String> notations = new ArrayList<>();
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            notations.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        return notations;
    }
}
