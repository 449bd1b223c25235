package unnamed;

import com.telravik.tool.auth.AuthOutcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands an auth outcome to AuthHelper.handleAuthResult for its load callback. */
public class CallbackAdapter implements Function1<AuthOutcome, Unit> {

    private final LoadCallback loadCallback;

    public CallbackAdapter(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public Unit invoke(AuthOutcome outcome) {
        // Every outcome goes to handleAuthResult with the same load callback. This class keeps no
        // other state.
        return AuthHelper.handleAuthResult(loadCallback, outcome);
    }
}
