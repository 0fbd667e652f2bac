/*
 * Runs RESTEasy's static initialization on a new, empty ResteasyDeploymentImpl with the path
 * /api/v1. This recorder is built with null instead of the runtime HTTP configuration, which the
 * boot step wraps for its own recorder.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit1826396105 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // The first commit holds no resource class, so the deployment starts with none.
        new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(null).staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(), "/api/v1");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
