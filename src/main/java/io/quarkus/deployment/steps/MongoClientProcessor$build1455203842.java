/*
 * Records a Mongo client-support supplier built from two new empty lists and the flag false, and
 * stores it under proxykey97 for later steps. deploy names the step, then runs deploy_0 with an
 * empty parameter array.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$build1455203842 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        context.putValue("proxykey97", new io.quarkus.mongodb.runtime.MongoClientRecorder().mongoClientSupportSupplier(
                new java.util.ArrayList(), new java.util.ArrayList(), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
