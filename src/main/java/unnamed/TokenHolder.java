package unnamed;

/** The user token a page is told of when it changes. */
public class TokenHolder {
    /**
     * Fixed at construction; a new token needs a new holder.
     */
    private final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
