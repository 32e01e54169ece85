/*
 * Runs only the plugins block of the common Java convention script. run() builds the companion
 * closure, whose single step applies the java plugin id, and hands it to a dynamically dispatched
 * plugins call with this script as owner. The other first-pass convention classes apply this
 * script's id from their own closures. Call sites come from a lazily created array cached in a
 * soft reference, and every sites index must match the names array.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.UncheckedException;
import org.gradle.plugin.devel.internal.precompiled.FirstPassPrecompiledScript;

/**
 * First pass of the precompiled script plugin: evaluates only its plugins block.
 */
public class cp_precompiled_BuildlogicJavaCommonConventions extends FirstPassPrecompiledScript {
    /**
     * Holds the ClassInfo for this exact class and is set only on the first metaclass lookup made
     * by an instance of exactly this class.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * The call-site table is kept through a soft reference, so it can be collected and rebuilt
     * later without changing behaviour.
     */
    private static SoftReference $callSiteArray;

    public cp_precompiled_BuildlogicJavaCommonConventions() {
        super();
        // Fills the call-site cache when an instance is created, ahead of the first run().
        cp_precompiled_BuildlogicJavaCommonConventions.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = cp_precompiled_BuildlogicJavaCommonConventions.$getCallSiteArray();
        try {
            // Calls plugins through site 0 with the literal 1 and a new closure bound to this
            // script; the result of that call becomes the result of run().
            return sites[0].callCurrent(this, 1, new cp_precompiled_BuildlogicJavaCommonConventions$_run_closure1(this, this));
        } catch (Throwable t) {
            // Checked exceptions raised in the block cannot be declared by run(), so they leave it
            // unchecked; the throw is there so the compiler sees the method end.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Any subclass bypasses the static ClassInfo cache and asks the runtime to set up its
        // metaclass.
        if (this.getClass() != cp_precompiled_BuildlogicJavaCommonConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        // The array size in $createCallSiteArray is 1 and must grow along with any new name added
        // here.
        names[0] = "plugins";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        cp_precompiled_BuildlogicJavaCommonConventions.$createCallSiteArray_1(names);
        return new CallSiteArray(cp_precompiled_BuildlogicJavaCommonConventions.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        // A null reference means the table was never built; a cleared one means it was collected,
        // and both cases build and cache a fresh table.
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = cp_precompiled_BuildlogicJavaCommonConventions.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
