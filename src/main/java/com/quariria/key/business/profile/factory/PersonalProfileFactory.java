/*
 * Singleton factory, kept in a nested holder class, whose generate call returns a new
 * PersonalProfileProduct each time.
 */
package com.quariria.key.business.profile.factory;

import com.quariria.key.factory.ObjectFactoryBase;

public final class PersonalProfileFactory extends ObjectFactoryBase {
    public  static PersonalProfileFactory getInstance(){
        return SingletonHolder.getInstance();
    }
    @Override
    public final Object generate()  {
        return new PersonalProfileProduct();
    }
    public static final class SingletonHolder{
        /**
         * Created once when SingletonHolder is first loaded; the outer getInstance only delegates
         * here.
         */
        private static PersonalProfileFactory instance=new PersonalProfileFactory();
        public static PersonalProfileFactory getInstance(){
            return instance;
        }
    }
}
