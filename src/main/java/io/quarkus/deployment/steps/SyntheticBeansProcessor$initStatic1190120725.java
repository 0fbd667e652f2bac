/*
 * Passes two bean suppliers, read from the shared StartupContext under proxykey97 and proxykey36,
 * to the ArC recorder for static initialization. Unlike the runtime variant, it creates no new
 * suppliers and writes nothing back to the context.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.Map beanSuppliers = new java.util.HashMap();

        beanSuppliers.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey97"));
        beanSuppliers.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey36"));
        // Called after both puts, so the recorder gets a two-entry map.
        recorder.initStaticSupplierBeans(beanSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
