/*
 * Makes the JBoss log manager the java.util.logging manager before anything logs, since that
 * property is read only once, then starts Quarkus with the arguments.
 */
package io.quarkus.runner;

/** The main class of the jar: Quarkus loads io.quarkus.runner.ApplicationImpl and runs it until it is stopped. */
public class GeneratedMain {
    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        io.quarkus.runtime.Quarkus.run(args);
    }
}
