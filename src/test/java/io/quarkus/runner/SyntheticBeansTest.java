/*
 * Checks that beans in the Arc container are the very objects that the startup recorders produced.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.netty.channel.EventLoopGroup;
import io.vertx.core.Vertx;


import javax.enterprise.util.AnnotationLiteral;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

class SyntheticBeansTest {

    @Test
    void mapEntriesResolveWithTheirTypesAndQualifiers() throws Exception {
        // This request forces Service's static block to run, so the application, and with it the
        // container, is started before Arc.container is read.
        assertEquals(404, Service.get("/nothing").statusCode());
        ArcContainer arc = Arc.container();
        // The bean must be the same Vertx instance that VertxCoreRecorder holds, compared by
        // identity.
        assertSame(VertxCoreRecorder.getVertx().get(), arc.instance(Vertx.class).get());
        // The arguments arrive as a String[] bean with the CommandLineArguments qualifier and must
        // match Service.ARGS element by element.
        assertArrayEquals(Service.ARGS, arc.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get());
        // The qualifier decides which of the two EventLoopGroup beans is returned; the main one is
        // the supplier map's object, and the boss one must be a different object.
        EventLoopGroup main = arc.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        assertSame(ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0").get(), main);
        assertNotSame(main, arc.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
        // The DynamoDB client builder is checked the same way, by identity with its supplier map
        // entry.
        DynamoDbClientBuilder builder = arc.instance(DynamoDbClientBuilder.class).get();
        assertSame(ArcRecorder.supplierMap.get("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c").get(), builder);
    }
}
