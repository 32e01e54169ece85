/*
 * Chooses the LWJGL runtime for an application project and sets its launch options. run() passes
 * one closure to dependencies and one to application. The first closure adds the lwjgl entry under
 * libs.jme3 as runtimeOnly when use_lwjgl2() is true, and lwjgl3 otherwise. The second closure
 * sets applicationDefaultJvmArgs to -XstartOnFirstThread only on macOS when use_lwjgl2() is false.
 * Both closures call use_lwjgl2(), which checks the file system on every call.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.groovy.scripts.DefaultScript;
import org.gradle.internal.UncheckedException;

public class precompiled_BuildlogicJmeApplicationConventions extends DefaultScript {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_BuildlogicJmeApplicationConventions() {
        $getCallSiteArray();
    }

    /**
     * Configures the runtime dependencies and the application settings.
     */
    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            sites[0].callCurrent(this, new precompiled_BuildlogicJmeApplicationConventions$_run_closure1(this, this));
            // The application closure's result, which is the JVM argument list or null, becomes
            // run()'s return value.
            return sites[1].callCurrent(this, new precompiled_BuildlogicJmeApplicationConventions$_run_closure2(this, this));
        } catch (Throwable t) {
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    /**
     * Tells whether the marker file {@code use/lwjgl2} exists in the root project directory.
     */
    public Object use_lwjgl2() throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // The GString puts the root project's projectDir before /use/lwjgl2; for a root at
        // /work/game, file receives /work/game/use/lwjgl2.
        Object markerFile = sites[3].callCurrent(this, new GStringImpl(new Object[]{sites[4].callGetProperty(sites[5].callGroovyObjectGetProperty(this))}, new String[]{"", "/use/lwjgl2"}));
        // Returns exists() as an Object, and the closures read it as a Groovy boolean.
        return sites[2].call(markerFile);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_BuildlogicJmeApplicationConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "dependencies";
        names[1] = "application";
        names[2] = "exists";
        names[3] = "file";
        names[4] = "projectDir";
        // Sites 2 to 5 are used only by use_lwjgl2 and share this array with run(); a new name
        // needs a matching increase of the size in $createCallSiteArray.
        names[5] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_BuildlogicJmeApplicationConventions.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
