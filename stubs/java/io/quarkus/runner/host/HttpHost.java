/*
 * Stand-in for the HTTP server that the Quarkus build would set up (what finalizeRouter and
 * openSocket do): the router with the handlers the startup tasks made, behind the graceful
 * shutdown filter, served by as many server instances as there are event loops.
 */
package io.quarkus.runner.host;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.filters.QuarkusRequestWrapper;
import io.quarkus.vertx.http.runtime.options.HttpServerCommonHandlers;
import io.vertx.core.AbstractVerticle;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Handler;
import io.vertx.core.Promise;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public final class HttpHost {

    private static final Logger LOG = Logger.getLogger(HttpHost.class);

    private HttpHost() {
    }

    @SuppressWarnings("unchecked")
    public static void start(StartupContext context) throws Exception {
        context.setCurrentBuildStepName("HttpHost.start");
        Vertx vertx = ((RuntimeValue<Vertx>) context.getValue("proxykey140")).getValue();
        Router router = ((RuntimeValue<Router>) context.getValue("proxykey63")).getValue();
        ((Consumer<Route>) context.getValue("proxykey186")).accept(router.route());
        router.route("/q/openapi").handler((Handler<RoutingContext>) context.getValue("proxykey305"));
        router.route("/q/swagger-ui*").handler((Handler<RoutingContext>) context.getValue("proxykey72"));
        router.route("/api/*")
                .handler((Handler<RoutingContext>) context.getValue("proxykey303"))
                .handler((Handler<RoutingContext>) context.getValue("proxykey296"))
                .failureHandler((Handler<RoutingContext>) context.getValue("proxykey297"));
        GracefulShutdownFilter filter = (GracefulShutdownFilter) context.getValue("proxykey309");
        filter.next(router);
        Handler<HttpServerRequest> root = HttpServerCommonHandlers
                .enforceDuplicatedContext(request -> filter.handle(new QuarkusRequestWrapper(request, null)));
        int port = Config.HttpConfiguration.port;
        String host = Config.HttpConfiguration.host;
        DeploymentOptions options = new DeploymentOptions().setInstances(((Supplier<Integer>) context.getValue("proxykey31")).get());
        vertx.deployVerticle(() -> new AbstractVerticle() {
            @Override
            public void start(Promise<Void> started) {
                vertx.createHttpServer().requestHandler(root).listen(port, host).<Void> mapEmpty().onComplete(started);
            }
        }, options).toCompletionStage().toCompletableFuture().get();
        LOG.infof("Listening on: http://%s:%d", host, port);
    }
}
