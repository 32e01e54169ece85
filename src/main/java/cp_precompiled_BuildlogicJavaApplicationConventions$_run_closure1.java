import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Body of the plugins block: applies the common conventions and the application plugin.
 */
public final class cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1
extends Closure
implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.$getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.$getCallSiteArray();
        sites[0].callCurrent(this, "buildlogic.java-common-conventions", 3);
        return sites[1].callCurrent(this, "application", 6);
    }

    @Generated
    public Object doCall() throws Throwable {
        cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.$getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        names[0] = "id";
        names[1] = "id";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.$createCallSiteArray_1(names);
        return new CallSiteArray(cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
