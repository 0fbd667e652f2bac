/*
 * Collects bean suppliers for runtime initialization from values that earlier startup tasks left
 * in the shared StartupContext. deploy_0 first wraps four stored RuntimeValue entries with
 * createSupplier and stores them under proxykey259 to proxykey262. It then maps bean identifiers
 * to those and other context values, and passes the map to initRuntimeSupplierBeans. proxykey74,
 * proxykey75 and proxykey76 are written by VertxCoreProcessor.build, which must run first.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each cast fails with ClassCastException if the stored value is not a RuntimeValue. These
        // puts must come before the map entries below that read the new keys.
        context.putValue("proxykey259", recorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey44")));
        context.putValue("proxykey260", recorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey89")));
        context.putValue("proxykey261", recorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90")));
        context.putValue("proxykey262", recorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey257")));
        // The twelve keys below are distinct, so no put overwrites another.
        java.util.Map beanSuppliers = new java.util.HashMap();

        beanSuppliers.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey262"));
        // This EventLoopGroup entry takes proxykey76, the bossSupplier result. The entry with the
        // other suffix takes proxykey75, the mainSupplier result.
        beanSuppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey76"));
        beanSuppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey74"));
        beanSuppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey261"));
        beanSuppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey99"));
        beanSuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey78"));
        beanSuppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey260"));
        beanSuppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beanSuppliers.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey259"));
        beanSuppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey75"));
        beanSuppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey86"));
        beanSuppliers.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey83"));
        // Runs only after all twelve entries are in place.
        recorder.initRuntimeSupplierBeans(beanSuppliers);
    }

    /**
     * Returns a new empty array, so deploy_0 receives no parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
