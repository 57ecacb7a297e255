// Stand-in for Pangle's internal bykv type com.bykv.vk.openvk.api.proto.ValueSet (not served by any registry):
// the value bag a Result carries. The app only passes it along, so it has no members here.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
