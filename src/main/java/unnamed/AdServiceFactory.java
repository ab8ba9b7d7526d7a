/*
 * A provider that creates an AdServiceImpl only when asked. The constructor just stores ten
 * suppliers. Each get() calls every supplier once, in declaration order, and passes the results to
 * a new AdServiceImpl. Nothing is resolved at construction time, so dependencies can be wired
 * before their suppliers can produce values. Whether repeated get() calls share dependency
 * instances depends entirely on what each supplier returns.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class AdServiceFactory implements Provider {
    public final Supplier<Context> contextProvider;
    public final Supplier<ServiceState> stateProvider;
    public final Supplier<ServiceSettings> settingsProvider;
    public final Supplier<zzazo> configProvider;
    public final Supplier<SignalCollector> signalsProvider;
    public final Supplier<ClockSource> clockProvider;
    public final Supplier<Executor> executorProvider;
    public final Supplier<EventLogger> eventLoggerProvider;
    public final Supplier<DataStorage> storageProvider;
    public final Supplier<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Only stores the suppliers and does not call them, so constructing the factory has no side
     * effects on the dependencies.
     */
    public AdServiceFactory(Supplier<Context> contextProvider, Supplier<ServiceState> stateProvider,
                     Supplier<ServiceSettings> settingsProvider, Supplier<zzazo> configProvider, Supplier<SignalCollector> signalsProvider,
                     Supplier<ClockSource> clockProvider, Supplier<Executor> executorProvider, Supplier<EventLogger> eventLoggerProvider,
                     Supplier<DataStorage> storageProvider, Supplier<ScheduledExecutorService> scheduledExecutorProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.storageProvider = storageProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the suppliers run in this order. The
        // order must match the AdServiceImpl constructor parameters. The return type is Object
        // because Provider is raw, so callers must cast.
        return new AdServiceImpl(this.contextProvider.get(), this.stateProvider.get(), this.settingsProvider.get(),
                this.configProvider.get(), this.signalsProvider.get(), this.clockProvider.get(),
                this.executorProvider.get(), this.eventLoggerProvider.get(), this.storageProvider.get(),
                this.scheduledExecutorProvider.get());
    }
}
