/*
 * Creates the Prometheus scrape routes and their handlers with one PrometheusRecorder and stores
 * each result under its own key. There are four route/handler pairs in all: two from route and
 * getHandler, and two from fallbackRoute and getFallbackHandler.
 */
package io.quarkus.deployment.steps;

public class PrometheusRegistryProcessor$createPrometheusRoute1873312043 implements io.quarkus.runtime.StartupTask
{

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] params) {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder recorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        // The BLOCKING /metrics routes (57/59, 62/63) share the one cached handler; the NORMAL ones
        // (64/66, 67/68) answer 406 to other Accept types.
        context.putValue("proxykey57", recorder.route());
        context.putValue("proxykey59", recorder.getHandler());
        context.putValue("proxykey62", recorder.route());
        context.putValue("proxykey63", recorder.getHandler());
        context.putValue("proxykey64", recorder.fallbackRoute());
        context.putValue("proxykey66", recorder.getFallbackHandler());
        context.putValue("proxykey67", recorder.fallbackRoute());
        context.putValue("proxykey68", recorder.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


}
