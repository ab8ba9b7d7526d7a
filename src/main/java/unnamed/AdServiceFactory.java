package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements ValueFactory {
    public final ValueSource<Context> contextProvider;
    public final ValueSource<ServiceState> stateProvider;
    public final ValueSource<ServiceSettings> settingsProvider;
    public final ValueSource<zzazo> configProvider;
    public final ValueSource<SignalCollector> signalsProvider;
    public final ValueSource<ClockSource> clockProvider;
    public final ValueSource<Executor> executorProvider;
    public final ValueSource<EventLogger> eventLoggerProvider;
    public final ValueSource<DataStorage> storageProvider;
    public final ValueSource<ScheduledExecutorService> scheduledExecutorProvider;

    public AdServiceFactory(ValueSource<Context> contextProvider, ValueSource<ServiceState> stateProvider,
                     ValueSource<ServiceSettings> settingsProvider, ValueSource<zzazo> configProvider, ValueSource<SignalCollector> signalsProvider,
                     ValueSource<ClockSource> clockProvider, ValueSource<Executor> executorProvider, ValueSource<EventLogger> eventLoggerProvider,
                     ValueSource<DataStorage> storageProvider, ValueSource<ScheduledExecutorService> scheduledExecutorProvider) {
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
        return new AdService(this.contextProvider.get(), this.stateProvider.get(), this.settingsProvider.get(),
                this.configProvider.get(), this.signalsProvider.get(), this.clockProvider.get(),
                this.executorProvider.get(), this.eventLoggerProvider.get(), this.storageProvider.get(),
                this.scheduledExecutorProvider.get());
    }
}
