/*
 * A target with its id, a sequence number and a purpose.
 */
package local;

import core.Target;

public record TargetData(Target target, int targetId, long sequenceNumber, QueryPurpose purpose) {}
