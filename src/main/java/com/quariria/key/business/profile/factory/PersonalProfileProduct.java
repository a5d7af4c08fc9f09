/*
 * Empty type with no members, produced by PersonalProfileFactory.generate.
 */
package com.quariria.key.business.profile.factory;

public final class PersonalProfileProduct {
}
