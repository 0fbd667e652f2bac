/*
 * Prepares a synchronous DynamoDB client builder from the runtime DynamoDB configuration and
 * stores it under proxykey257.
 */
package io.quarkus.deployment.steps;

public class DynamodbProcessor$createClientBuilders1578322714 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder recorder = new io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder(io.quarkus.runtime.generated.Config.DynamodbConfig);
        // The URL-connection transport is configured first, from the sync settings, because the
        // builder is created around it. The builder then receives the AWS and SDK runtime settings
        // plus the build-time SDK settings, all under the client name dynamodb.
        io.quarkus.runtime.RuntimeValue transport = new io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder().configureSync("dynamodb", recorder.getSyncConfig());
        // Only the builder is made; nothing connects until a client is built from it.
        context.putValue("proxykey257", new io.quarkus.amazon.common.runtime.AmazonClientRecorder().configure(recorder.createSyncBuilder(transport),
                recorder.getAwsConfig(), recorder.getSdkConfig(), io.quarkus.runtime.generated.Config.DynamodbBuildTimeConfig.sdk, "dynamodb"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
