package app.injection;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
}
