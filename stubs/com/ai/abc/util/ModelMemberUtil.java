// Stand-in for the com.ai.abc framework class ModelMemberUtil, which no registry serves.
package com.ai.abc.util;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public class ModelMemberUtil {

	/**
	 * 把从对象加入主对象中元素类型为memberClassName的集合
	 */
	public static void createMember(Object mainObj, String memberClassName, Object member) throws ReflectiveOperationException {
		members(mainObj, memberClassName).add(member);
	}

	/**
	 * 从主对象的集合中删除keyName字段等于keyValue的从对象，返回主对象
	 */
	public static Object deleteMember(Object mainObj, String memberClassName, String keyName, Object keyValue) throws ReflectiveOperationException {
		Iterator<Object> it = members(mainObj, memberClassName).iterator();
		while (it.hasNext()) {
			Object member = it.next();
			Field key = member.getClass().getDeclaredField(keyName);
			key.setAccessible(true);
			if (Objects.equals(key.get(member), keyValue)) {
				it.remove();
			}
		}
		return mainObj;
	}

	@SuppressWarnings("unchecked")
	private static Collection<Object> members(Object mainObj, String memberClassName) throws ReflectiveOperationException {
		for (Field f : mainObj.getClass().getDeclaredFields()) {
			if (Collection.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType
					&& ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0].getTypeName().equals(memberClassName)) {
				f.setAccessible(true);
				return (Collection<Object>) f.get(mainObj);
			}
		}
		throw new NoSuchFieldException(mainObj.getClass().getName() + " has no collection of " + memberClassName);
	}
}
