/*
 * Runs only the plugins block of the JME application convention script. run() creates the
 * companion closure, which applies the common-conventions id and then application, and passes it
 * with the literal 3 to the plugins method, dispatched at run time through call site 0. The
 * call-site array is built lazily and cached behind a soft reference, so it can be rebuilt after
 * collection. Any throwable from the block is rethrown unchecked.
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
public class cp_precompiled_BuildlogicJmeApplicationConventions extends FirstPassPrecompiledScript {
    /**
     * Holds the ClassInfo for this exact class; it starts null and is set on the first metaclass
     * lookup.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * The call-site table is shared by every instance and held softly, so memory pressure can
     * clear it and force a rebuild.
     */
    private static SoftReference $callSiteArray;

    public cp_precompiled_BuildlogicJmeApplicationConventions() {
        super();
        // Creates the call-site table during construction, so the first run() finds it already
        // built.
        cp_precompiled_BuildlogicJmeApplicationConventions.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = cp_precompiled_BuildlogicJmeApplicationConventions.$getCallSiteArray();
        try {
            // Unlike the sibling convention classes, this passes the literal 3 with the closure to
            // plugins; the closure is bound to this script as owner and this-object, and run()
            // returns the call's result.
            return sites[0].callCurrent(this, 3, new cp_precompiled_BuildlogicJmeApplicationConventions$_run_closure1(this, this));
        } catch (Throwable t) {
            // Any Throwable, checked or not, escapes run() unchecked, and the throw lets the
            // compiler treat the method as complete.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass is given a metaclass set up by the runtime rather than this class's cached
        // ClassInfo.
        if (this.getClass() != cp_precompiled_BuildlogicJmeApplicationConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        // This name backs sites[0] in run(); adding a call means enlarging the array in
        // $createCallSiteArray and using the next index.
        names[0] = "plugins";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        cp_precompiled_BuildlogicJmeApplicationConventions.$createCallSiteArray_1(names);
        return new CallSiteArray(cp_precompiled_BuildlogicJmeApplicationConventions.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        // When the reference is absent or cleared, a new table is built and stored, so the
        // returned array is never null.
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = cp_precompiled_BuildlogicJmeApplicationConventions.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
