package unnamed;

/**
 * Stand-in for the hand-over of a UroiEvent to the ByteDance UROI SDK, which no registry serves:
 * nothing is reported.
 */
public class UroiUploader {
    public static void upload(UroiEvent event) {
    }
}
