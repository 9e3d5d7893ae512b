/*
 * Tests that AppComponent.createServiceGraph wires its inputs into one ResultProvider. The
 * component gets its builders from fixed-value providers, and its parent supplies the base client.
 * The test expects the graph's zzadb to return that same object on each call. Its settings should
 * hold the ModuleSpec's context, executor and app id, and the unions of the client and listener
 * builder sets. It should also hold the ScopeHolder's helper and callback. A second test checks
 * the message NullChecks.checkNotNull throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzdvv;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ServiceGraphTest {

    /**
     * Provider whose get hands back the same instance every call, so assertSame can check identity
     * through the graph.
     */
    private static <T> zzdvv<T> of(final T value) {
        return new zzdvv<T>() {
            public T get() {
                return value;
            }
        };
    }

    @SafeVarargs
    private static <T> zzdvv<Set<T>> setOf(T... items) {
        // The cast makes of infer Set<T>; HashSet drops repeated items.
        return of((Set<T>) new HashSet<>(Arrays.asList(items)));
    }

    @Test
    public void serviceHoldsWhatTheComponentSpecAndScopeGaveOnce() {
        ClientBuilder<zzbms> c1 = new ClientBuilder<>(), c2 = new ClientBuilder<>(), c3 = new ClientBuilder<>();
        // l1 is given both as a single builder and inside secondListenerBuilderSet, so the
        // listener union at the end collapses it.
        ClientBuilder<zzbnm> l1 = new ClientBuilder<>(), l2 = new ClientBuilder<>(), l3 = new ClientBuilder<>(),
                l4 = new ClientBuilder<>(), l5 = new ClientBuilder<>(), l6 = new ClientBuilder<>(), l7 = new ClientBuilder<>();
        // The parent supplies only the base client.
        AppComponent parent = new AppComponent();
        zzbms baseClient = new zzbms();
        parent.baseClientProvider = of(baseClient);
        AppComponent component = new AppComponent();
        component.parent = parent;
        component.firstClientBuilderSet = setOf(c1, c2);
        component.secondClientBuilderSet = setOf(c3);
        component.firstListenerBuilder = of(l1);
        component.secondListenerBuilder = of(l2);
        component.thirdListenerBuilder = of(l3);
        component.fourthListenerBuilder = of(l4);
        component.firstListenerBuilderSet = setOf(l5);
        component.secondListenerBuilderSet = setOf(l6, l1);
        component.thirdListenerBuilderSet = setOf(l7);
        ContextHolder context = new ContextHolder(null);
        // Runs each command at once on the calling thread, so nothing is left pending when the
        // assertions run.
        ExecutorHolder executor = new ExecutorHolder(new Executor() {
            public void execute(Runnable command) {
                command.run();
            }
        });
        zzack helper = new zzack();
        Runnable ready = new Runnable() {
            public void run() {
            }
        };

        zzbjg graph = component.createServiceGraph(new ModuleSpec(context, executor, "app-1"), new ScopeHolder(helper, ready));
        ResultProvider result = (ResultProvider) graph.zzadb();
        // A second call returns the same object, so the result is built once.
        assertSame(result, graph.zzadb());
        assertSame(context, result.settings.context);
        assertSame(executor, result.settings.executor);
        assertEquals("app-1", result.settings.appId);
        // The two client sets {c1, c2} and {c3} merge into one set.
        assertEquals(new HashSet<>(Arrays.asList(c1, c2, c3)), result.settings.clientFactory.builders);
        // Four single builders plus l5, {l6, l1} and l7 make eight entries; l1 appears twice, so
        // seven remain.
        assertEquals(new HashSet<>(Arrays.asList(l1, l2, l3, l4, l5, l6, l7)), result.settings.listenerFactory.builders);
        assertSame(helper, result.adapterHelper);
        assertSame(ready, result.readyCallback);
        assertSame(baseClient, result.baseClient);
    }

    @Test
    public void nullResultFailsWithTheProvidesMessage() {
        try {
            NullChecks.checkNotNull(null, "Cannot return null from a non-@Nullable @Provides method");
            // fail throws AssertionError, which the NullPointerException handler does not catch,
            // so the test fails if no exception is thrown.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        }
    }
}
