/*
 * Passes the value stored under proxykey70, wrapped in a one-element list, to
 * BlockingOperationRecorder.control. deploy records the step name and then delegates to deploy_0
 * with the empty array from $quarkus$createArray.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        // proxykey70 is put by VertxCoreProcessor.ioThreadDetector, which runs first.
        new io.quarkus.runtime.BlockingOperationRecorder().control((java.util.List)java.util.List.of(context.getValue("proxykey70")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
