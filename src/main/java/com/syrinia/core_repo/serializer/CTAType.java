/*
 * Three constants, Web, DeepLink and Close, whose order fixes their ordinals.
 */
package com.syrinia.core_repo.serializer;

public enum CTAType {
    Web,
    DeepLink,
    Close
}
