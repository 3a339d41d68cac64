package request;

/**
 * An image load that a target holds and hands back.
 */
public interface Request {
}
