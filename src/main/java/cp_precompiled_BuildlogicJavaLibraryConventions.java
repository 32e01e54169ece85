/*
 * Runs only the plugins block of the Java library convention script. run() builds the companion
 * closure, which applies the common-conventions id first and then java-library, and passes it to
 * the plugins method, resolved at run time through call site 0. Call sites are created on first
 * use and held by a soft reference that may be cleared and rebuilt. Any throwable from the block
 * is rethrown as an unchecked exception.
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
public class cp_precompiled_BuildlogicJavaLibraryConventions extends FirstPassPrecompiledScript {
    /**
     * Holds the ClassInfo for this exact class, filled lazily and then reused for metaclass
     * lookups.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft reference to the call-site table, shared by all instances; a cleared reference only
     * triggers a rebuild on the next lookup.
     */
    private static SoftReference $callSiteArray;

    public cp_precompiled_BuildlogicJavaLibraryConventions() {
        super();
        // Makes sure the call-site table exists before run() is first called.
        cp_precompiled_BuildlogicJavaLibraryConventions.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = cp_precompiled_BuildlogicJavaLibraryConventions.$getCallSiteArray();
        try {
            // Dispatches to plugins through site 0 with the literal 1 and a closure whose owner
            // and this-object are this script; the result of that call is returned unchanged.
            return sites[0].callCurrent(this, 1, new cp_precompiled_BuildlogicJavaLibraryConventions$_run_closure1(this, this));
        } catch (Throwable t) {
            // Since run() cannot declare checked exceptions, throwAsUncheckedException lets any
            // failure from the block propagate unchanged in kind, and the throw keyword marks the
            // end of the method for the compiler.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses take the runtime path, so the static ClassInfo cache only ever describes this
        // exact class.
        if (this.getClass() != cp_precompiled_BuildlogicJavaLibraryConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        // Matches sites[0] in run(); a name added here needs the array in $createCallSiteArray
        // enlarged and its index used in the call.
        names[0] = "plugins";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        cp_precompiled_BuildlogicJavaLibraryConventions.$createCallSiteArray_1(names);
        return new CallSiteArray(cp_precompiled_BuildlogicJavaLibraryConventions.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        // Creates and caches a new table whenever none exists or the old one was cleared by the
        // collector.
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = cp_precompiled_BuildlogicJavaLibraryConventions.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
