package unnamed;

import java.util.List;

public class PrivacyState {
    public boolean accepted = true;
    public SecondAttributionInfo consentFlag;
    public List<String> channels;
    public int mode;
    public boolean enabled;
    public String sessionId;
    public int version = 1;
    public boolean done;
    public String label;
    public long timestamp;
    public int style;
    public Boolean cachedResult;
    public String payload;
    public boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isConsented() {
        if (cachedResult != null) {
            return cachedResult;
        }
        return accepted;
    }
}
