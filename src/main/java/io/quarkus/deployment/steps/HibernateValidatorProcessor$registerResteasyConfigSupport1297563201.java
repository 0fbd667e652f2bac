/*
 * Records the ResteasyConfigSupport supplier from HibernateValidatorRecorder, created with the
 * argument false, and stores it under proxykey36 for later steps. deploy names the step and then
 * runs deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

public class HibernateValidatorProcessor$registerResteasyConfigSupport1297563201 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerResteasyConfigSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey36", new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder().resteasyConfigSupportSupplier(false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
